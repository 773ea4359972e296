package app.workflow;

import java.util.List;

import agree.AgreeCallback;

import collect.NodeList;

import functions.SelectorFunction;

/**
 * Holds the ordered nodes, the node now running and the completion callback.
 */
public final class WorkFlow {

    public WorkFlowNode currentNode;

    public final List nodes;

    public final AgreeCallback callback;

    public WorkFlow(NodeList nodes, SelectorFunction callback) {
        this.nodes = nodes;
        this.callback = callback;
    }
}
