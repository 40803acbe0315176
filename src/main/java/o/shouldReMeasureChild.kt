/*
 * Parses XML bytes with Android's pull parser into one immutable entry per otp start tag, in
 * document order, reading every field from that tag's attributes. Depth is ignored, so an otp
 * element nested anywhere still counts.
 */
package o

import android.util.Xml
import com.dalnedor.android.virtualotp.data.VirtualOTP
import org.xmlpull.v1.XmlPullParser

/**
 * One OTP entry of the device OTP XML: an `otp` element whose attributes hold the fields.
 */
class shouldReMeasureChild(
    val serial: String?,
    val idToken: Long,
    val digits: Int,
    val secret: String?,
    val algorithm: VirtualOTP.Algorithm,
    val movingFactor: Long,
    val kind: startSmoothScroll?
) {
    companion object IconCompatParcelizer {
        /**
         * The entries of the XML in document order; none for null.
         */
        @JvmStatic
        fun setContentView(xml: ByteArray?): List<shouldReMeasureChild> {
            val entries = ArrayList<shouldReMeasureChild>()
            if (xml == null) return entries
            val parser = Xml.newPullParser()
            // A null encoding lets the parser take the encoding from the document itself.
            parser.setInput(xml.inputStream(), null)
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG || parser.name != "otp") continue
                fun value(name: String): String? = parser.getAttributeValue(null, name)
                // Missing attributes give idToken -1, digits 0, movingFactor 0, algorithm UNKNOWN
                // and kind null. A non-numeric number throws NumberFormatException. algorithm and
                // kind must equal a constant's name exactly, so OtpPush matches but otppush gives
                // null.
                entries.add(shouldReMeasureChild(
                    value("serial"),
                    value("idToken")?.toLong() ?: -1L,
                    value("digits")?.toInt() ?: 0,
                    value("secret"),
                    VirtualOTP.Algorithm.values().firstOrNull { it.name == value("algorithm") } ?: VirtualOTP.Algorithm.UNKNOWN,
                    value("movingFactor")?.toLong() ?: 0L,
                    startSmoothScroll.values().firstOrNull { it.name == value("kind") }))
            }
            return entries
        }
    }
}
