// Stand-in for the runtime's JSON serializer and deserializer, handing the work on to jackson-core's streaming API.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

public class JsonSerialName(public val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().single().name

private val factory = JsonFactory()

public class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val buffer = ByteArrayOutputStream()
    private val generator = factory.createGenerator(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = generator.writeStringField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean): Unit = generator.writeBooleanField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) {
        generator.writeFieldName(descriptor.serialName)
        generator.writeNumber(value.format(format))
    }

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeFieldName(descriptor.serialName)
        generator.writeStartArray()
        block()
        generator.writeEndArray()
    }

    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)

    override fun endStruct(): Unit = generator.writeEndObject()

    public fun toByteArray(): ByteArray {
        generator.flush()
        return buffer.toByteArray()
    }
}

/**
 * Reads one JSON document token by token. A list's elements and the values of every nesting level are read through
 * this one object; [hasNextElement] leaves the token it looked at pending for the read that follows.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.ElementIterator {
    private val parser = factory.createParser(payload)
    private var pending = false

    private fun nextToken(): JsonToken? {
        if (!pending) return parser.nextToken()
        pending = false
        return parser.currentToken()
    }

    private fun expect(token: JsonToken) {
        val found = nextToken()
        if (found != token) throw DeserializationException("expected $token but found $found")
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        return JsonFieldIterator(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun hasNextElement(): Boolean {
        pending = parser.nextToken() != JsonToken.END_ARRAY
        return pending
    }

    override fun nextHasValue(): Boolean = parser.currentToken() != JsonToken.VALUE_NULL

    override fun deserializeString(): String {
        val token = nextToken()
        if (token != JsonToken.VALUE_STRING && token?.isNumeric != true) throw DeserializationException("expected a string but found $token")
        return parser.text
    }

    override fun deserializeInt(): Int {
        nextToken()
        return parser.intValue
    }

    override fun deserializeBoolean(): Boolean {
        nextToken()
        return parser.booleanValue
    }

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    private inner class JsonFieldIterator(private val descriptor: SdkObjectDescriptor) :
        Deserializer.FieldIterator, Deserializer.PrimitiveDeserializer by this@JsonDeserializer {
        override fun findNextFieldIndex(): Int? = when (val token = nextToken()) {
            JsonToken.END_OBJECT -> null
            // An unknown key gives fields.size here, while the runtime's JSON deserializer gives
            // FieldIterator.UNKNOWN_FIELD, which is -1.
            JsonToken.FIELD_NAME -> descriptor.fields.find { it.serialName == parser.currentName() }?.index ?: descriptor.fields.size
            else -> throw DeserializationException("expected a field name but found $token")
        }

        override fun skipValue() {
            nextToken()
            parser.skipChildren()
        }
    }
}
