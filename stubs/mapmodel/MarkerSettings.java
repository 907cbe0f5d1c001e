// Stand-in for Google Maps' MarkerOptions (play-services-maps is not served on Maven Central).
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerSettings implements Parcelable {
    public LatLng position;
    public String title;
    public Object icon;
    public float alpha = 1.0f;
    public float anchorX = 0.5f;
    public float anchorY = 1.0f;
    public float infoAnchorX = 0.5f;
    public float infoAnchorY = 0.0f;
    public float rotation;
    public float priority;
    public boolean visible = true;
    public boolean flat;

    public static final Parcelable.Creator<MarkerSettings> CREATOR = new Parcelable.Creator<MarkerSettings>() {
        @Override
        public MarkerSettings createFromParcel(Parcel in) {
            MarkerSettings options = new MarkerSettings();
            if (in.readInt() != 0) {
                options.position = LatLng.CREATOR.createFromParcel(in);
            }
            options.title = in.readString();
            options.alpha = in.readFloat();
            options.anchorX = in.readFloat();
            options.anchorY = in.readFloat();
            options.infoAnchorX = in.readFloat();
            options.infoAnchorY = in.readFloat();
            options.rotation = in.readFloat();
            options.priority = in.readFloat();
            options.visible = in.readInt() != 0;
            options.flat = in.readInt() != 0;
            return options;
        }

        @Override
        public MarkerSettings[] newArray(int size) {
            return new MarkerSettings[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The icon is never written or read here, unlike MarkerOptions, which parcels its icon.
        out.writeInt(position == null ? 0 : 1);
        if (position != null) {
            position.writeToParcel(out, flags);
        }
        out.writeString(title);
        out.writeFloat(alpha);
        out.writeFloat(anchorX);
        out.writeFloat(anchorY);
        out.writeFloat(infoAnchorX);
        out.writeFloat(infoAnchorY);
        out.writeFloat(rotation);
        out.writeFloat(priority);
        out.writeInt(visible ? 1 : 0);
        out.writeInt(flat ? 1 : 0);
    }
}
