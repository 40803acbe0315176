package app

/**
 * Transformer that returns the request unchanged
 */
internal object IdentityRequestTransformer : RequestTransformer {
    
    override fun transform(
        request: Request
    ): Request = request
    
}
