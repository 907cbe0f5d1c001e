package app.ui.rating;

import callback.RatingCallback;

/**
 * Atualiza o estado marcado conforme o valor atinge o máximo,
 * redesenhando o drawable quando esse estado muda.
 */

public final class FullRatingListener implements RatingCallback {
    public final RatingState state;

    /**
     * Construtor.
     * @param state estado a ser atualizado.
     */

    public FullRatingListener(RatingState state) {
        this.state = state;
    }

    /**
     * Marca o estado quando o valor for máximo (1.0).
     */
    @Override
    public final void onRatingChanged() {
        // getProgress returns an int, so the comparison is true only when the progress equals
        // exactly 1.
        boolean favorite =  (state.ratingBar.getProgress() == 1.0f);
        // The drawable is invalidated only when the flag actually flips, so repeated callbacks at
        // the same value do not trigger a redraw.
        if (favorite != state.checked) {
              state.checked = favorite;
              state.drawable.invalidateSelf();
        }
    }
}
