package ads.util.availability;

import com.google.android.gms.common.internal.ObjectsHelper;
import sdk.mobile.services.lib.availability.internal.parcel.ParcelWriter;
import sdk.mobile.services.lib.availability.internal.parcel.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * Contains a module name and a version.
 */
public class ModuleVersion extends ParcelableBase {

  public static final Parcelable.Creator<ModuleVersion> CREATOR = new ModuleVersionCreator();

  /** The name of the module. */
  public final String name;

  /** The version of a given module, used as fallback. */
  @Deprecated
  public final int legacyVersion;

  /** The version of a given module. */
  public final long version;

  /**
   * @param name The name of the module.
   * @param legacyVersion The version of the module, fallback only.
   * @param version The version of the module.
   */
  public ModuleVersion(String name, int legacyVersion, long version) {
    this.name = name;
    this.legacyVersion = legacyVersion;
    this.version = version;
  }

  /** Returns the name of a module. */
  public String getName() {
    return this.name;
  }

  /** Returns the version code of a module, falling back to the legacy version when unset. */
  public long getVersion() {
    // -1 means unset, so the legacy value is used, e.g. (name, 5, -1) reports 5.
    return version == -1 ? legacyVersion : version;
  }

  /**
   * Returns whether this {@link ModuleVersion} reports the same name and version as {@code o}
   * does.
   */
  @Override
  public boolean equals(@Nullable Object o) {
    if (!(o instanceof ModuleVersion)) {
      return false;
    }
    ModuleVersion other = (ModuleVersion) o;
    // Names match when both are null or equal, and versions are compared after the fallback, so
    // (a, 5, -1) equals (a, 0, 5).
    return (getName() != null && getName().equals(other.getName())
            || (getName() == null && other.getName() == null))
        && getVersion() == other.getVersion();
  }

  @Override
  public int hashCode() {
    // Uses the same name and resolved version that equals compares, keeping the two consistent.
    return ObjectsHelper.hashOf(getName(), getVersion());
  }

  /** Returns a string description of module version. */
  @Override
  public String toString() {
    return ObjectsHelper.toStringHelper(this)
        .add("name", getName())
        .add("version", getVersion())
        .toString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int headerStart = ParcelWriter.beginObjectHeader(dest);
    ParcelWriter.writeString(dest, 1, getName(), false);
    // Field ids must match ModuleVersionCreator: 1 is name, 2 is legacyVersion, 3 is version.
    ParcelWriter.writeInt(dest, 2, legacyVersion);
    // Writes the resolved version, so an unset -1 goes out as the legacy value.
    ParcelWriter.writeLong(dest, 3, getVersion());
    ParcelWriter.finishObjectHeader(dest, headerStart);
  }
}
