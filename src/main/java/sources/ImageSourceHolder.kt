package sources

/**
 * A state that holds the image sources in their order.
 */
data class ImageSourceHolder(val imageSources: List<*>)
