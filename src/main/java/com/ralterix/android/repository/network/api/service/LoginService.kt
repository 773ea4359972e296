package com.ralterix.android.repository.network.api.service

/** The sign-in server's API (built by Retrofit from the "host" property). No call is declared: nothing signs in. */
interface LoginService
