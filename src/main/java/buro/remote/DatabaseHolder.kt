/*
 * Pairs the device database with the user-name provider; its DAO deletes either all rows of one
 * phone number or one row by id.
 */
package buro.remote

import names.NameProvider

/** The device database's document rows (by user phone number) and the signed-in user. */
class DatabaseHolder(val database: Database, val callWrapper: NameProvider) {
    interface Database { fun documentDao(): DocumentDao }
    interface DocumentDao {
        suspend fun deleteDocuments(phoneNumber: String)
        suspend fun deleteDocument(id: String)
    }
}
