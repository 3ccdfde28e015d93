package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

/** Stand-in for firebase-auth-ktx's `Firebase.auth` (see FirebaseAuth). */
val Firebase.auth: FirebaseAuth get() = FirebaseAuth.getInstance()
