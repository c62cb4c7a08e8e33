/*
 * Declares an empty class that has no members or behavior.
 */
package photo

class PhotoStub{

}
