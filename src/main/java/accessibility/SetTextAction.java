package accessibility;

import arguments.ActionArguments;

/**
 * Argument type of the set-text action.
 */
public abstract class SetTextAction extends ActionArguments {}
