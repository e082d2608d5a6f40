/*
 * Per-server launch settings that combine networking, instance, key, role and script choices with
 * the Server they apply to. All twelve values are nullable and copied from the Builder in one pass
 * when build runs. None of them is checked against another here, such as script type against
 * script location.
 */
package aws.sdk.kotlin.services.sms.model

public class ServerLaunchConfiguration private constructor(builder: Builder) {
    /**
     * Boxed Boolean, so null (unset) differs from false.
     */
    public val associatePublicIpAddress: Boolean? = builder.associatePublicIpAddress
    /**
     * Location of a script, stored as an S3Location with a bucket and a key.
     */
    public val configureScript: S3Location? = builder.configureScript
    /**
     * Set independently of configureScript; build does not require both or neither.
     */
    public val configureScriptType: ScriptType? = builder.configureScriptType
    public val ec2KeyName: String? = builder.ec2KeyName
    public val iamInstanceProfileName: String? = builder.iamInstanceProfileName
    public val instanceType: String? = builder.instanceType
    public val logicalId: String? = builder.logicalId
    public val securityGroup: String? = builder.securityGroup
    /**
     * The Server this configuration applies to, or null.
     */
    public val server: Server? = builder.server
    public val subnet: String? = builder.subnet
    /**
     * UserData type held by reference, or null when unset.
     */
    public val userData: UserData? = builder.userData
    public val vpc: String? = builder.vpc

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ServerLaunchConfiguration = Builder().apply(block).build()
    }

    public class Builder {
        public var associatePublicIpAddress: Boolean? = null
        public var configureScript: S3Location? = null
        public var configureScriptType: ScriptType? = null
        public var ec2KeyName: String? = null
        public var iamInstanceProfileName: String? = null
        public var instanceType: String? = null
        public var logicalId: String? = null
        public var securityGroup: String? = null
        public var server: Server? = null
        public var subnet: String? = null
        public var userData: UserData? = null
        public var vpc: String? = null

        @PublishedApi
        internal fun build(): ServerLaunchConfiguration = ServerLaunchConfiguration(this)
    }
}
