/*
 * A WorkFlow step: canEnter gates it, and enter starts it.
 */
package app.workflow;

public interface WorkFlowNode {
    void enter(WorkFlow workFlow);

    boolean canEnter();
}
