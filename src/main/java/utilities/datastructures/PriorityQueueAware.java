/*
 * Lets an element record and update its own index inside a priority queue.
 */
package utilities.datastructures;

public interface PriorityQueueAware {
    public int getPriorityQueuePosition();
    public void setPriorityQueuePosition(int position);
}
