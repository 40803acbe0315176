/*
 * Decodes a TCF v1 consent string into a list version and a string of per-vendor consent bits. The
 * base64url text becomes a string of '0'/'1' characters, and fixed bit ranges give the version,
 * the vendor list version and the highest vendor id. Vendor consent is then either copied from a
 * bitfield or expanded from range entries. Malformed input stops decoding early, leaving the
 * fields at "" or at whatever was set before the failure point.
 */
package o;

import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

public final class TcfData {
    /**
     * Both hold binary text, not numbers; listVersion is 24 characters once a version 1 string of
     * over 172 bits is read.
     */
    public String listVersion = "";
    public String consentBits = "";

    private int maxVendorId;
    private VendorSection section;
    private int version;

    public TcfData(String consentString) {
        StringBuilder binaryString = new StringBuilder();

        try {
            // URL-safe characters are mapped back to the standard Base64 alphabet before decoding.
            // An invalid input ends the constructor with both public fields empty.
            byte[] bytes = Base64.decode(consentString.replaceAll("_", "/").replaceAll("-", "+"), 0);

            // Each byte adds 8 characters, most significant bit first: shifting left by i and
            // masking 0x80 tests bit 7-i, so 0x05 gives "00000101".
            for (byte aByte : bytes)
                for (int i = 0; i < 8; i++)
                    binaryString.append(((aByte << i) & 0x80) == 0 ? 0 : 1);
        } catch (final IllegalArgumentException ignored) {
            // corrupted data
            return;
        }

        // Needs at least 173 bits, because index 172 holds the encoding type; anything shorter
        // leaves everything empty.
        if (binaryString.length() > 172) {
            version = Integer.parseInt(binaryString.substring(0, 6), 2);

            if (version != 1)
                return;

            // FixedVendorConsentSection
            maxVendorId = Integer.parseInt(binaryString.substring(156, 172), 2);
            String encodingType = binaryString.substring(172, 173);
            listVersion = binaryString.substring(132, 156);

            // A bitfield has one bit per vendor 1..maxVendorId starting at bit 173, so maxVendorId
            // 3 needs at least 176 bits.
            if (encodingType.equals("0")) {
                if (binaryString.length() < 173 + maxVendorId) {
                    // corrupted data
                    return;
                }

                consentBits = binaryString.substring(173, 173 + maxVendorId);

                return;
            }

            // RangeEntryVendorConsentSection

            if (binaryString.length() < 186) {
                // corrupted data
                return;
            }

            section = new VendorSection();
            section.defaultConsent = binaryString.charAt(173);
            section.numEntries = Integer.parseInt(binaryString.substring(174, 186), 2);

            int point = 186;

            // Each entry is one type bit plus 16 bits (single id) or 32 bits (start and end id). A
            // truncated entry returns before expansion, so consentBits stays empty.
            for (int i = 0; i < section.numEntries; i++) {
                VendorEntry entry = new VendorEntry();
                if (section.entries == null)
                    section.entries = new ArrayList<>();
                section.entries.add(entry);

                if (point >= binaryString.length()) {
                    // corrupted data
                    section.entries.remove(entry);
                    return;
                }

                entry.singleOrRange = binaryString.charAt(point);
                point++;

                int entryLength = entry.singleOrRange == '0' ? 16 : 32;

                if (point + entryLength > binaryString.length()) {
                    // corrupted data
                    section.entries.remove(entry);
                    return;
                }

                if (entry.singleOrRange == '0') {
                    entry.singleVendorId = binaryString.substring(point, point + 16);
                    point += 16;
                } else {
                    entry.startVendorId = binaryString.substring(point, point + 16);
                    point += 16;
                    entry.endVendorId = binaryString.substring(point, point + 16);
                    point += 16;
                }
            }

            List<Integer> vendorIds = new ArrayList<>();

            // With zero entries the list was never created; an empty one lets every vendor fall
            // through to the default below.
            if (section.entries == null)
                section.entries = new ArrayList<>();

            for (VendorEntry entry : section.entries)
                if (entry.singleOrRange == '0')
                    vendorIds.add(Integer.parseInt(entry.singleVendorId, 2));
                else {
                    int startVendorId = Integer.parseInt(entry.startVendorId, 2);
                    int endVendorId = Integer.parseInt(entry.endVendorId, 2);

                    // A range whose start is above its end adds no vendors.
                    if (startVendorId <= endVendorId)
                        for (int i = startVendorId; i <= endVendorId; i++)
                            vendorIds.add(i);
                }

            // Listed vendors get the opposite of the default. With maxVendorId 4, default '0' and
            // entries for 2 and 3-3, the result is "0110". Ids above maxVendorId are ignored.
            for (int i = 1; i <= maxVendorId; i++)
                if (vendorIds.contains(i))
                    consentBits += String.valueOf(section.defaultConsent == '0' ? 1 : 0);
                else
                    consentBits += String.valueOf(section.defaultConsent == '0' ? 0 : 1);
        }
    }

    /**
     * Parsed range-encoding header; toString prints each field on its own line.
     */
    public static final class VendorSection {
        char defaultConsent;
        int numEntries;
        List<VendorEntry> entries;

        @Override
        public final String toString() {
            return "\ndefaultConsent="
                + defaultConsent
                + "\nnumEntries="
                + numEntries
                + "\nentries="
                + entries;
        }
    }

    /**
     * Vendor ids are kept as 16-character binary text and converted to integers only during
     * expansion.
     */
    public static final class VendorEntry {
        char singleOrRange;
        String singleVendorId;
        String startVendorId;
        String endVendorId;

        @Override
        public final String toString() {
            return "\nsingleOrRange="
                + singleOrRange
                + "\nsingleVendorId="
                + singleVendorId
                + "\nstartVendorId="
                + startVendorId
                + "\nendVendorId="
                + endVendorId;
        }
    }
}
