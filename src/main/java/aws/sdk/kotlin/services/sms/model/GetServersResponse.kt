/*
 * Result describing the server catalog: its status, when it last changed, a list of Server entries
 * and a continuation token. Each value is copied from the Builder at construction.
 */
package aws.sdk.kotlin.services.sms.model

import aws.smithy.kotlin.runtime.time.Instant

public class GetServersResponse private constructor(builder: Builder) {
    public val lastModifiedOn: Instant? = builder.lastModifiedOn
    public val nextToken: String? = builder.nextToken
    /**
     * One of the five ServerCatalogStatus constants, or null when unset.
     */
    public val serverCatalogStatus: ServerCatalogStatus? = builder.serverCatalogStatus
    /**
     * Same List reference the Builder held; not copied.
     */
    public val serverList: List<Server>? = builder.serverList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetServersResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var lastModifiedOn: Instant? = null
        public var nextToken: String? = null
        public var serverCatalogStatus: ServerCatalogStatus? = null
        public var serverList: List<Server>? = null

        @PublishedApi
        internal fun build(): GetServersResponse = GetServersResponse(this)
    }
}
