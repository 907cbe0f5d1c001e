package accessibility;

import arguments.ActionArguments;

/**
 * Argument type of the set-selection action.
 */
public abstract class SetSelectionAction extends ActionArguments {}
