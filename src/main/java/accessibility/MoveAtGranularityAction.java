package accessibility;

import arguments.ActionArguments;

/**
 * Argument type of the move-at-granularity actions.
 */
public abstract class MoveAtGranularityAction extends ActionArguments {}
