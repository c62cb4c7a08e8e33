/*
 * Holds a single immutable path string, photoPath, set at construction.
 */
package photo

class PhotoInfo(
    val photoPath: String
)
