/*
 * Holds a flow's node list, its current node and a no-argument callback.
 */
package app.workflow;

import java.util.List;

import kotlin.jvm.functions.Function0;


public final class WorkFlow {

    public WorkFlowNode currentNode;

    public final List nodes;

    public final Function0 callback;

    public WorkFlow(List nodes, Function0 callback) {
        this.nodes = nodes;
        this.callback = callback;
    }
}
