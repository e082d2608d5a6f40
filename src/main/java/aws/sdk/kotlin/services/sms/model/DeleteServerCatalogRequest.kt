/*
 * Carries no fields, so building one only runs the caller's block on an empty Builder; build then
 * wraps that Builder.
 */
package aws.sdk.kotlin.services.sms.model

public class DeleteServerCatalogRequest private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteServerCatalogRequest = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): DeleteServerCatalogRequest = DeleteServerCatalogRequest(this)
    }
}
