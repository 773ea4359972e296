package nodes

import app.workflow.WorkFlowNode

/** The steps of a work flow, in order. */
class NodeList : ArrayList<WorkFlowNode>()
