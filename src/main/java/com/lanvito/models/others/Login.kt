/*
 * Groups query payloads for authenticating, creating and confirming a user; confirming also
 * carries a code.
 */
package com.lanvito.models.others

class Login {

    data class AuthenticateQuery(
        var username: String)

    data class CreateUserQuery(
        var username: String)

    data class ConfirmUserQuery(
        var username: String,
        var code: String)
}
