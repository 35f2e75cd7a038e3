/*
 * Static helpers that write and read values on Android Parcels behind a leading int flag: 0 for
 * null or false, 1 for a present value or true. A present value's own serialized form follows its
 * flag. Readers take the flag first and return null without reading further when it is 0, so each
 * read must be paired with the matching write. Collection reads deserialize their elements with
 * this class's own class loader.
 */
package com.google.android.installreferrer.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parcel工具类，用于处理Parcelable接口
 */
public class ParcelUtils {
    /** The class loader used to deserialize objects */
    private static final ClassLoader CLASS_LOADER = ParcelUtils.class.getClassLoader();
    /**
     * Written in place of an absent value. Readers treat any other int as present, so readBoolean
     * also returns true for 2 or -1.
     */
    private static final int NULL_MARKER = 0x00000000;

    private ParcelUtils() {}

    public static ArrayList readArrayList(Parcel parcel) {
        return parcel.readArrayList(CLASS_LOADER);
    }

    public static CharSequence readCharSequence(Parcel parcel) {
        // The flag is consumed even on null, which keeps the parcel position in step with what the
        // writer emitted.
        if (parcel.readInt() == NULL_MARKER) return null;
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    public static void writeParcelableReturnValue(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(NULL_MARKER);
        } else {
            parcel.writeInt(0x00000001);
            // The return-value flag marks the object as a method result, whereas writeParcelable
            // passes 0 for arguments. The leading int is the same in both.
            parcelable.writeToParcel(parcel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        }
    }

    public static void writeCharSequenceReturnValue(Parcel parcel, CharSequence charSequence) {
        if (charSequence != null) {
            parcel.writeInt(0x00000001);
            TextUtils.writeToParcel(charSequence, parcel,
                    Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        } else {
            parcel.writeInt(NULL_MARKER);
        }
    }

    public static HashMap readHashMap(Parcel parcel) {
        return parcel.readHashMap(CLASS_LOADER);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel,
                                                          Parcelable.Creator<T> creator) {
        // Example: a parcel holding 0 yields null and the creator is never called; a parcel
        // holding 1 and then a Bundle yields that Bundle.
        if (parcel.readInt() == NULL_MARKER) return null;

        return creator.createFromParcel(parcel);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iinterface) {
        parcel.writeStrongBinder(iinterface == null ? null : iinterface.asBinder());
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(NULL_MARKER);
        } else {
            parcel.writeInt(0x00000001);
            parcelable.writeToParcel(parcel, 0);
        }
    }

    public static void writeCharSequence(Parcel parcel, CharSequence charSequence) {
        if (charSequence != null) {
            parcel.writeInt(0x00000001);
            TextUtils.writeToParcel(charSequence, parcel, 0);
        } else {
            parcel.writeInt(NULL_MARKER);
        }
    }

    public static void readList(Parcel parcel, List<?> list) {
        parcel.readList(list, CLASS_LOADER);
    }

    public static void readMap(Parcel parcel, Map<?, ?> map) {
        parcel.readMap(map, CLASS_LOADER);
    }

    public static void writeBoolean(Parcel parcel, boolean flag) {
        parcel.writeInt(flag ? 0x00000001 : NULL_MARKER);
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != NULL_MARKER;
    }
}
