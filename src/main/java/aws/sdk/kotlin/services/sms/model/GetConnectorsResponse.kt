/*
 * Result holding a nullable list of Connector records. The list is assigned on the Builder inside
 * the invoke block and captured by reference when build constructs the response.
 */
package aws.sdk.kotlin.services.sms.model

public class GetConnectorsResponse private constructor(builder: Builder) {
    public val connectorList: List<Connector>? = builder.connectorList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetConnectorsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var connectorList: List<Connector>? = null

        @PublishedApi
        internal fun build(): GetConnectorsResponse = GetConnectorsResponse(this)
    }
}
