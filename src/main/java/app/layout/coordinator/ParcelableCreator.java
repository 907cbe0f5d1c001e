/*
 * One Parcelable creator shared by twelve saved-state classes, picked by kind. Values 0 to 10 each
 * map to a fixed class, and any other value maps to BarState. Both createFromParcel overloads pass
 * the parcel to that class's (Parcel, ClassLoader) constructor; the one-argument form passes a
 * null loader. newArray returns an array of the same class. Kind 3 differs: it reads a nested
 * parcelable that must be null and returns the shared AbstractSavedState.EMPTY instead of building
 * an object.
 */
package app.layout.coordinator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.x_2;
import androidx.recyclerview.widget.o0_2;

import app.bar.BarState;
import app.control.ControlState;
import app.dispatch5.DispatchState;
import app.input.InputState;
import app.input.InputTextState;
import app.pane.PaneState;
import app.picker.PickerState;
import app.savedstate.AbstractSavedState;
import app.widget.WidgetState;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Used by all three switches, which must map each value to the same class so that arrays and
     * instances agree.
     */
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                return new CoordinatorSavedState(parcel, null);
            case 1:
                return new WidgetState(parcel, null);
            case 2:
                return new ControlState(parcel, null);
            case 3:
                Parcelable superState = parcel.readParcelable(null);
                // A non-null superState means the parcel holds more than an empty state, so it is
                // rejected instead of dropped.
                if (superState != null) {
                    throw new IllegalStateException("superState must be null");
                } else {
                    // Returns the shared singleton, so every kind 3 restore yields the same
                    // instance.
                    return AbstractSavedState.EMPTY;
                }
            case 4:
                return new InputState(parcel, null);
            case 5:
                return new InputTextState(parcel, null);
            case 6:
                return new PaneState(parcel, null);
            case 7:
                return new PickerState(parcel, null);
            case 8:
                return new x_2(parcel, null);
            case 9:
                return new o0_2(parcel, null);
            case 10:
                return new DispatchState(parcel, null);
            default:
                // Any kind outside 0 to 10 decodes as BarState instead of failing.
                return new BarState(parcel, null);
        }

    }

    /**
     * i is the requested length, and every element starts as null.
     */
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0:
                return new CoordinatorSavedState[i];
            case 1:
                return new WidgetState[i];
            case 2:
                return new ControlState[i];
            case 3:
                return new AbstractSavedState[i];
            case 4:
                return new InputState[i];
            case 5:
                return new InputTextState[i];
            case 6:
                return new PaneState[i];
            case 7:
                return new PickerState[i];
            case 8:
                return new x_2[i];
            case 9:
                return new o0_2[i];
            case 10:
                return new DispatchState[i];
            default:
                return new BarState[i];
        }

    }

    /**
     * The given loader is used for nested parcelables: each constructor receives it, and kind 3
     * passes it to readParcelable.
     */
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 0:
                return new CoordinatorSavedState(parcel, classLoader);
            case 1:
                return new WidgetState(parcel, classLoader);
            case 2:
                return new ControlState(parcel, classLoader);
            case 3:
                Parcelable superState = parcel.readParcelable(classLoader);
                if (superState != null) {
                    throw new IllegalStateException("superState must be null");
                } else {
                    return AbstractSavedState.EMPTY;
                }
            case 4:
                return new InputState(parcel, classLoader);
            case 5:
                return new InputTextState(parcel, classLoader);
            case 6:
                return new PaneState(parcel, classLoader);
            case 7:
                return new PickerState(parcel, classLoader);
            case 8:
                return new x_2(parcel, classLoader);
            case 9:
                return new o0_2(parcel, classLoader);
            case 10:
                return new DispatchState(parcel, classLoader);
            default:
                return new BarState(parcel, classLoader);
        }

    }
}
