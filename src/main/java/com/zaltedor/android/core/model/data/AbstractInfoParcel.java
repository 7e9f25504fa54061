package com.zaltedor.android.core.model.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

/**
 * Base for objects passed around in Android's Parcels. Each one carries an ID,
 * a random UUID unless one is given, which is written to and read back from the Parcel.
 */
public abstract class AbstractInfoParcel implements Parcelable, Comparable {

	public String parcelId;

	protected AbstractInfoParcel(){
		parcelId = UUID.randomUUID().toString();
	}

	protected AbstractInfoParcel(String parcelId){
		this.parcelId = parcelId;
	}

	/**
	 * Reads parcelId back first, so a subclass must read its own fields after calling this, in the
	 * same order it writes them.
	 */
	protected AbstractInfoParcel(android.os.Parcel in) {
		this.parcelId = in.readString();
	}

	public abstract boolean equals(Object o);

	public abstract int hashCode();

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
		// Subclasses should call this before writing their own fields, matching the read order of
		// the Parcel constructor.
		dest.writeString(parcelId);
	}
}
