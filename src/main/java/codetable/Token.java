/*
 * Pairs a token's syntactic code with its semantic value in package-private fields.
 */
package codetable;

public class Token {
    String syntacticCode;
    String semanticValue;

    public Token(String syntacticCode, String semanticValue) {
        this.syntacticCode = syntacticCode;
        this.semanticValue = semanticValue;
    }
}
