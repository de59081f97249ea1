/*
 * Carries pre-login details (number, privacy name and link, operator type, expiry) and converts
 * them to and from a five-item positional list.
 */
package auth

data class PreLoginInfo (
    val number: String,
    val privacyName: String,
    val privacyURL: String,
    val operatorType: String,
    val expiredTime: Long
) 
{
    companion object {
        /**
         * The index order must match toList; a missing item or a value of another type makes the
         * cast throw.
         */
        fun fromList(pigeonVar_list: List<Any?>): PreLoginInfo {
            val number = pigeonVar_list[0] as String
            val privacyName = pigeonVar_list[1] as String
            val privacyURL = pigeonVar_list[2] as String
            val operatorType = pigeonVar_list[3] as String
            val expiredTime = pigeonVar_list[4] as Long
            return PreLoginInfo(number, privacyName, privacyURL, operatorType, expiredTime)
        }
    }
    fun toList(): List<Any?> {
        return listOf<Any?>(
            number,
            privacyName,
            privacyURL,
            operatorType,
            expiredTime,
        )
    }
}
