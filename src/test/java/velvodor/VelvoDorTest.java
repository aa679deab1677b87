/*
 * Tests that VelvoDor reads a GeneSplicer output file and splits its splice sites by type, keeping
 * each site's first field in file order.
 */
package velvodor;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VelvoDorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsAcceptorAndDonorStartsInFileOrder() throws IOException {
        File output = folder.newFile("genesplicer.out");
        // One line has a first field larger than its second and another has doubled spaces, and
        // neither changes the start that is read.
        Files.write(output.toPath(), Arrays.asList(
                "202 203 2.994010 Medium donor",
                "1187 1188 5.320112 High acceptor",
                "958 957 1.204511 Low acceptor",
                "1500  1501  0.731200  Low  donor"));
        VelvoDor velvoDor = new VelvoDor(output.getPath());
        assertEquals(Arrays.asList(1187, 958), velvoDor.getAcceptors());
        assertEquals(Arrays.asList(202, 1500), velvoDor.getDonors());
    }
}
