package com.dalnedor.trust.otpws.appservices.client.infrastructure

import java.util.Base64
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Bytes that travel in JSON as one Base64 string.
 */
@Serializable(with = Base64ByteArraySerializer::class)
class Base64ByteArray(val value: ByteArray)

object Base64ByteArraySerializer : KSerializer<Base64ByteArray> {
    override val descriptor = PrimitiveSerialDescriptor("Base64ByteArray", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Base64ByteArray) =
        encoder.encodeString(Base64.getEncoder().encodeToString(value.value))

    override fun deserialize(decoder: Decoder): Base64ByteArray =
        Base64ByteArray(Base64.getDecoder().decode(decoder.decodeString()))
}
