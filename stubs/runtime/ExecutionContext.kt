// Stand-in for the runtime's execution context: carries what the protocol needs of one call.
package aws.smithy.kotlin.runtime.client

public class ExecutionContext(public val operationName: String)
