/*
 * Declares a class with no body, members or behavior.
 */
package photo

class PhotoMarker
