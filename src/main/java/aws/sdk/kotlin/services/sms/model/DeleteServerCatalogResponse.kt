/*
 * Empty result type with no data, created only through the companion invoke because the
 * constructor is private.
 */
package aws.sdk.kotlin.services.sms.model

public class DeleteServerCatalogResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteServerCatalogResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): DeleteServerCatalogResponse = DeleteServerCatalogResponse(this)
    }
}
