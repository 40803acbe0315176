/*
 * Implements an X509TrustManager that accepts a client chain only if it holds a certificate with
 * one exact subject name, and a server chain only if the following checks all pass. The chain must
 * contain a certificate whose subject includes every name part of a fixed principal. Its first
 * certificate must lead, by issuer names, to a certificate that a self-signed trusted issuer
 * signed. The platform's validation must pass against those issuers, and a hash of that issuer
 * must be listed in CertificateRegistry.names. Trusted issuers are rebuilt on each call from the
 * platform store plus CertificateRegistry.certificates. Each rejection throws CertificateException
 * carrying a message that decrypt writes into a one-element array.
 */
package tls

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.security.KeyStore
import java.security.Principal
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import javax.security.auth.x500.X500Principal
import o.CertificateRegistry

class PinningTrustManager(private val context: Context) : X509TrustManager {

	/**
	 * Compares the subject's getName() string for exact equality, so a subject with extra name
	 * parts does not pass; a null chain finds nothing and is rejected, and a null element fails at
	 * the non-null assertion.
	 */
	override fun checkClientTrusted(chain: Array<out X509Certificate?>?, authType: String?) {
		val issuer = chain?.asList()?.find {
			"CN=OTP-APP-SERVICES" == it!!.subjectX500Principal.name
		}

		if (issuer == null) {
			val result = arrayOfNulls<Any>(1)
			decrypt(charArrayOf(), (KeyEvent.getModifierMetaStateMask().toByte() + 105).toByte(),
				TextUtils.indexOf("", '0', 0, 0) + 22, result)
			throw CertificateException((result[0] as String).intern())
		}
		// The chain is non-null here because a matching issuer was found in it; the chain is
		// validated as a client chain against the current trusted issuers.
		verifyChain(chain!!, authType, trustedIssuers(), true)
	}

	override fun checkServerTrusted(chain: Array<out X509Certificate?>?, authType: String?) {
		// The fixed principal comes first, so the subject may carry extra name parts; parts are
		// compared as plain strings, so the asterisk in the common name must appear literally.
		val serverCertificate: X509Certificate? = chain?.asList()?.find {
			principalMatches(X500Principal("CN=*.signing.example,O=Example Trust Services,ST=Example,C=IT"),
				it!!.subjectX500Principal)
		}

		if (serverCertificate != null) {
			// The issuer walk starts at the chain's first certificate, not at the certificate
			// matched above.
			val issuer = findIssuer(chain, chain?.firstOrNull())

			if (issuer != null) {
				// Succeeds only if a self-signed trusted issuer both names and signed the topmost
				// certificate found in the chain; a self-signed root at the top can match itself.
				val pair = findIssuerIn(trustedIssuers(), issuer)

				if (pair != null) {
					// verifyChain throws on any failure, so the pin check below runs only after
					// the platform has accepted the chain.
					verifyChain(chain!!, authType, trustedIssuers())

					// The issuer's hash must be in the registry's names, so a chain that is
					// otherwise valid is still rejected under an unlisted root.
					if (CertificateRegistry.names.contains(CertificateHash.convert(pair)))
						return

					val result = arrayOfNulls<Any>(1)
					decrypt(charArrayOf(), ((ViewConfiguration.getScrollBarSize() shr 8) + 18).toByte(),
						25 - View.resolveSizeAndState(0, 0, 0), result)
					throw CertificateException((result[0] as String).intern())
				}

				// groupSign and floatSign only feed the key and length arguments of decrypt for
				// the rejection where no trusted issuer signed the chain's top.
				val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
				val groupSign = if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1
				val complexToFloat = TypedValue.complexToFloat(0)
				val floatSign = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
				val result = arrayOfNulls<Any>(1)
				decrypt(charArrayOf(), (23 - groupSign).toByte(), floatSign + 25, result)
				throw CertificateException((result[0] as String).intern())
			}

			// Reached when nothing in the chain names the first certificate's issuer.
			val result = arrayOfNulls<Any>(1)
			decrypt(charArrayOf(), (View.MeasureSpec.getSize(0) + 44).toByte(), 25 - View.resolveSize(0, 0), result)
			throw CertificateException((result[0] as String).intern())
		}

		// Reached when no certificate in the chain covers the fixed principal.
		val result = arrayOfNulls<Any>(1)
		decrypt(charArrayOf(), (77 - TextUtils.lastIndexOf("", '0')).toByte(),
			(ViewConfiguration.getMaximumFlingVelocity() shr 16) + 25, result)
		throw CertificateException((result[0] as String).intern())
	}

	override fun getAcceptedIssuers(): Array<X509Certificate> = trustedIssuers()

	/**
	 * Initialising with a null KeyStore selects the platform's default trust store; a new factory
	 * is built on every call, so later changes to the registry certificates are picked up.
	 */
	private fun trustedIssuers(): Array<X509Certificate> {
		val instance: TrustManagerFactory =
			TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
		instance.init(null as KeyStore?)

		return (instance.trustManagers[0] as X509TrustManager).acceptedIssuers +
				CertificateRegistry.certificates
	}

	companion object {
		private val encryptedBytes = byteArrayOf()
		private val xorKey = 253
		private val charTable = charArrayOf()
		private val fallbackChar = '\ue476'

		// True when every name part of the first principal is also a part of the second one
		@JvmStatic
		private fun principalMatches(principal: Principal, other: Principal): Boolean {
			// The separator used to split principal names is decoded at run time and read back
			// from result[0].
			val result = arrayOfNulls<Any>(1)
			decrypt(charArrayOf('\u361a'), (99 - ExpandableListView.getPackedPositionChild(0L)).toByte(),
				-ExpandableListView.getPackedPositionChild(0L), result)
			val names = principal.name.split((result[0] as String).intern()).toSet()

			val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
			val childSign = if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1
			val otherResult = arrayOfNulls<Any>(1)
			decrypt(charArrayOf('\u361a'), (childSign + 101).toByte(), Color.green(0) + 1, otherResult)
			val otherNames = other.name.split((otherResult[0] as String).intern()).toSet()

			// True when the first name's parts are a subset of the second's; duplicate parts count
			// once because both sides are sets.
			return (names - otherNames).isEmpty()
		}

		// Walks up the chain from the given certificate and returns the topmost issuer found in it
		@JvmStatic
		private fun findIssuer(chain: Array<out X509Certificate?>?, certificate: X509Certificate?): X509Certificate? {
			var current = certificate
			var topmost: X509Certificate? = null
			// add returns false on a certificate already visited, which ends the walk if issuer
			// names form a cycle.
			val walked = HashSet<X509Certificate>()
			while (current != null && walked.add(current)) {
				var next: X509Certificate? = null
				if (chain != null) {
					for (candidate in chain) {
						// Matching uses names only, with no signature check, and takes the first
						// candidate whose subject parts all appear in the current issuer name.
						if (principalMatches(candidate!!.subjectDN, current.issuerDN)) {
							next = candidate
							break
						}
					}
				}
				if (next != null) {
					topmost = next
					// a self-signed certificate is its own issuer and ends the walk
					if (next == current) break
				}
				// For chain [leaf, intermediate, root], topmost becomes intermediate and then
				// root, and the self-issued root stops the loop; for a lone leaf that is not
				// self-issued, no next is found and null is returned.
				current = next
			}
			return topmost
		}

		// Validates signatures and validity of the chain up to one of the given issuers with the platform's trust manager,
		// as a client's chain or as a server's
		@JvmStatic
		private fun verifyChain(chain: Array<out X509Certificate?>, authType: String?, issuers: Array<X509Certificate>,
			client: Boolean = false) {
			// A fresh in-memory store holds only the given issuers, aliased by their index, so the
			// platform trust manager validates against these anchors alone.
			val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
			keyStore.load(null, null)
			issuers.forEachIndexed { index, issuer -> keyStore.setCertificateEntry(index.toString(), issuer) }
			val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
			factory.init(keyStore)
			val trustManager = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
			// Null entries are dropped before the platform check.
			val certificates = chain.filterNotNull().toTypedArray()
			if (client) trustManager.checkClientTrusted(certificates, authType)
			else trustManager.checkServerTrusted(certificates, authType)
		}

		// Returns the self-signed certificate among the given ones that issued (signed) the given certificate
		@JvmStatic
		private fun findIssuerIn(certificates: Array<X509Certificate>, certificate: X509Certificate): X509Certificate? {
			// A candidate must name the certificate's issuer, be self-issued, and verify the
			// certificate's signature; any exception from verify counts as a non-match.
			for (candidate in certificates) {
				if (principalMatches(candidate.subjectDN, certificate.issuerDN)
					&& principalMatches(candidate.subjectDN, candidate.issuerDN)
					&& runCatching { certificate.verify(candidate.publicKey) }.isSuccess) {
					return candidate
				}
			}
			return null
		}

		/**
		 * Builds a byte array of length 1 - 2*s: the first byte is b + 97, and each later byte
		 * subtracts the next entry of encryptedBytes, read from 4 - 2*i on, from the running
		 * value. The bytes become a String through the java.lang.String(bytes, hibyte)
		 * constructor, which puts zero in each char's high byte.
		 */
		@JvmStatic
		private fun decodeString(b: Byte, i: Int, s: Short): String {
			var value = b + 97
			var index = 3 - i * 2
			val doubled = s * 2
			val bytes = encryptedBytes
			val out = ByteArray(1 - doubled)
			val last = 0 - doubled
			val position: Int
			if (bytes == null) {
				value = -value + last
				position = 0
			} else {
				position = 0
			}
			var current = position
			while (true) {
				index++
				out[current] = value.toByte()
				if (current == last) {
					return java.lang.String(out, 0).toString()
				}
				current++
				value = -bytes[index] + value
			}
		}

		// Decodes a string with a pair cipher over a table translated by methods resolved at runtime
		@JvmStatic
		private fun decrypt(chars: CharArray, key: Byte, length: Int, result: Array<Any?>) {
			// state carries the pair index, the pair's chars, and rows and columns; it is passed
			// to the resolved methods, and its row and column fields are read after those calls.
			val state = StringDecryptor()
			// Each table char is mapped through a method looked up by id in MethodCache, or
			// resolved with a decoded name when not cached.
			val translated = CharArray(charTable.size)
			for (index in charTable.indices) {
				val c: Char = charTable[index]
				translated[index] = try {
					val args = arrayOf<Any?>(c.code)
					var method = MethodCache.lookup(-1728278249)
					if (method == null) {
						val b1: Byte = 3
						val b2 = (b1 - 3).toByte()
						method = MethodCache.resolve(
							KeyEvent.keyCodeFromString("").toChar(),
							16 - (ViewConfiguration.getEdgeSlop() shr 16),
							(Process.myPid() shr 22) + 978,
							915452019, false,
							decodeString(b1, b2.toInt(), b2.toShort()),
							arrayOf<Class<*>>(Int::class.java))
					}
					(method as Method).invoke(null, *args) as Char
				} catch (e: Throwable) {
					// Rethrows the cause so that an exception thrown inside the reflected method
					// surfaces instead of its invocation wrapper.
					throw e.cause ?: e
				}
			}
			val table: CharArray = translated

			// width is the table's row length, used as the row stride and as the modulus for
			// column shifts.
			val width: Char = try {
				val args = arrayOf<Any?>(fallbackChar.code)
				var method = MethodCache.lookup(-1728278249)
				if (method == null) {
					val b1: Byte = 3
					val b2 = (b1 - 3).toByte()
					method = MethodCache.resolve(
						(ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
						TextUtils.indexOf("", '0', 0) + 17,
						978 - (ViewConfiguration.getPressedStateDuration() shr 16),
						915452019, false,
						decodeString(b1, b2.toInt(), b2.toShort()),
						arrayOf<Class<*>>(Int::class.java))
				}
				(method as Method).invoke(null, *args) as Char
			} catch (e: Throwable) {
				throw e.cause ?: e
			}

			// With an odd length the last char is decoded alone by subtracting key, and only the
			// preceding chars are handled in pairs.
			val temp = CharArray(length)
			val pairLength: Int
			if (length % 2 != 0) {
				pairLength = length - 1
				temp[pairLength] = (chars[pairLength].code - key).toChar()
			} else {
				pairLength = length
			}

			if (pairLength > 1) {
				state.index = 0
				while (state.index < pairLength) {
					state.first = chars[state.index]
					state.second = chars[state.index + 1]

					// A pair of equal chars is not looked up in the table; both are shifted down
					// by key.
					if (state.first == state.second) {
						temp[state.index] = (state.first.code - key).toChar()
						temp[state.index + 1] = (state.second.code - key).toChar()
					} else {
						val column: Int = try {
							val args = arrayOf<Any?>(state, state, width.code, state, state, width.code,
								state, state, width.code, state, state, width.code, state)
							var method = MethodCache.lookup(-1802763615)
							if (method == null) {
								val complexToFloat = TypedValue.complexToFloat(0)
								val floatSign = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
								val b1 = encryptedBytes.size.toByte()
								val b2 = (b1 - 4).toByte()
								method = MethodCache.resolve(
									((Process.getThreadPriority(0) + 20) shr 6).toChar(),
									floatSign + 12,
									(ViewConfiguration.getScrollDefaultDelay() shr 16) + 2159,
									987767749, false,
									decodeString(b1, b2.toInt(), b2.toShort()),
									arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java,
										Any::class.java, Any::class.java, Int::class.java,
										Any::class.java, Any::class.java, Int::class.java,
										Any::class.java, Any::class.java, Int::class.java,
										Any::class.java))
							}
							(method as Method).invoke(null, *args) as Int
						} catch (e: Throwable) {
							throw e.cause ?: e
						}

						// A column equal to column2 selects the same-column case; otherwise the
						// same-row case or the rectangle case is chosen.
						if (column == state.column2) {
							val row: Int = try {
								val args = arrayOf<Any?>(state, state, width.code, width.code, state, state,
									width.code, width.code, state, width.code, state)
								var method = MethodCache.lookup(-820000424)
								if (method == null) {
									val b1 = (encryptedBytes[0] - 1).toByte()
									val b2 = b1
									method = MethodCache.resolve(
										View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
										(ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 19,
										Color.blue(0) + 1800,
										1634986044, false,
										decodeString(b1, b2.toInt(), b2.toShort()),
										arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java,
											Int::class.java, Any::class.java, Any::class.java,
											Int::class.java, Int::class.java, Any::class.java,
											Int::class.java, Any::class.java))
								}
								(method as Method).invoke(null, *args) as Int
							} catch (e: Throwable) {
								throw e.cause ?: e
							}

							// In this case the first char is taken directly at the returned row
							// value, and the second at row2 * width + column2.
							val idx2 = state.row2 * width.code + state.column2
							temp[state.index] = table[row]
							temp[state.index + 1] = table[idx2]
						} else if (state.row1 == state.row2) {
							// Both columns move one left with wraparound; with width 5, column 0
							// becomes (0 + 5 - 1) % 5 = 4.
							state.column1 = (state.column1 + width.code - 1) % width.code
							state.column2 = (state.column2 + width.code - 1) % width.code
							val idx1 = state.row1 * width.code + state.column1
							val idx2 = state.row2 * width.code + state.column2
							temp[state.index] = table[idx1]
							temp[state.index + 1] = table[idx2]
						} else {
							// The columns are swapped; with width 5, row1 1, column1 2, row2 3 and
							// column2 0, the indexes are 1*5+0 = 5 and 3*5+2 = 17.
							val idx1 = state.row1 * width.code + state.column2
							val idx2 = state.row2 * width.code + state.column1
							temp[state.index] = table[idx1]
							temp[state.index + 1] = table[idx2]
						}
					}
					state.index += 2
				}
			}

			// The XOR is applied to every output char, including an odd trailing char.
			for (i in 0 until length) {
				temp[i] = (temp[i].code xor 0x359a).toChar()
			}

			// The result goes into the caller's array; callers intern it before use.
			result[0] = String(temp)
		}
	}
}
