/*
 * Loads the asset, publishes a Success carrying its id to state, then marks loaded.
 */
package unnamed

private suspend fun AttachmentLoaderConfig.ValueLoader(assetId: LoadInput) {
    val attachmentConfig = this
    val attachmentLoadInput: LoadInput = assetId
    val state = attachmentConfig.state
    // Any LoadInput other than AssetLoadInput throws ClassCastException here.
    val liveAssetId = (attachmentLoadInput as AssetLoadInput).asset.id
    val pendingResult = attachmentConfig.load(attachmentLoadInput)
    state.value = Success(liveAssetId, pendingResult)
    attachmentConfig.loaded.value = true
}
