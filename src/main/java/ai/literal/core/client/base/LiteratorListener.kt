package ai.literal.core.client.base

/**
 * Implemented by the app and handed to [LiteratorClient.addListener]; the client calls none of it.
 */
interface LiteratorListener
