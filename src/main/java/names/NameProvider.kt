/*
 * Supplies two strings for the signed-in user; neither can be null by type.
 */
package names

/** The signed-in user as the device store names it: getName() is the folder of the user's
 * documents, getPhoneNumber() the number that the user signed in with. */
interface NameProvider {
    fun getName(): String
    fun getPhoneNumber(): String
}
