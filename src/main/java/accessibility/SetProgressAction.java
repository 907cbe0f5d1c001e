package accessibility;

import arguments.ActionArguments;

/**
 * Argument type of the set-progress action.
 */
public abstract class SetProgressAction extends ActionArguments {}
