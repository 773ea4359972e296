package com.ralterix.android.repository.network.api.service

/** The sign-in server's Retrofit interface; the app calls none of its requests. */
interface LoginService
