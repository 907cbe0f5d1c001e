package accessibility;

import arguments.ActionArguments;

/**
 * Argument type of the scroll-to-position action.
 */
public abstract class ScrollToPositionAction extends ActionArguments {}
