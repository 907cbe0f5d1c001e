// Plain stand-in for CountryCodePicker's CountryCodeAdapter under its R8 name (package-private in com.hbb20:ccp);
// dead code only: a the countries, d the picker, g the dialog, h the context.
package r4;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;

import java.util.List;

public abstract class f_2 extends RecyclerView.Adapter {
    public final List a;
    public final CountryCodePicker d;
    public final Dialog g;
    public final Context h;

    public f_2(List countries, CountryCodePicker picker, Dialog dialog, Context context) {
        this.a = countries;
        this.d = picker;
        this.g = dialog;
        this.h = context;
    }
}
