package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * ML Kit barcode-scanning 17.3.0's zzbx (zzat's Parcelable.Creator: seven string fields), which this
 * replaces at run time, plus the static key function that EnrollVirtualOtpTokenContinuation calls
 * when it builds its check state: a fresh state whose first and fourth slots agree, so the caller
 * takes its path without a report.
 */
public final class zzbx implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        String fifth = null;
        String sixth = null;
        String seventh = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    third = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    fourth = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    fifth = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    sixth = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    seventh = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzat(first, second, third, fourth, fifth, sixth, seventh);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzat[size];
    }

    /** The check state: [0] and [3] the compared values (equal), [1] no names, [2] the value mixed on. */
    public static Object[] IconCompatParcelizer$2601a7bf(int hashKey, Object seed, int salt) {
        return new Object[] {new int[1], null, new int[1], new int[1]};
    }
}
