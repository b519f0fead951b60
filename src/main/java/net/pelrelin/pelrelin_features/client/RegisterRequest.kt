/*
 * Collects the fields of an account registration as mutable properties.
 */
package net.pelrelin.pelrelin_features.client

/**
 * Every parameter has a default (empty strings and false), so a no-argument constructor exists and
 * fields can be set one by one afterwards.
 */
data class RegisterRequest(var email:String = "",
                           var password:String = "",
                           var phoneNumber:String = "",
                           var acceptedRules:Boolean = false,
                           var createProfile:Boolean = false,
                           var registrationSource:String = "",
                           var registrationComment:String = "",
                           var isRa: Boolean = false,
                           var phoneNumberOptional: Boolean = false,
                           var packageId: String = "",
                           var version: String = "")
