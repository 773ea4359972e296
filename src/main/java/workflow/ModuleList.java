package workflow;

/**
 * A screen that runs the start-up work flow (app.workflow): MainActivity. The flow's dialog steps
 * show their dialogs on it.
 */
public interface ModuleList extends app.workflow.ModuleList {
}
