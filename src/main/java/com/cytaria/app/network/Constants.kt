/*
 * Holds the fixed hosts for the REST, socket, consultation and Twilio services, the API and socket
 * credentials, and the PCI identifiers shared by the network code.
 */
package com.cytaria.app.network

import okhttp3.Credentials

object Constants {

    const val socketURL = "https://socket.medistore.example/"
    const val SOCKET_BASE_URL = "https://socket-consultation.medistore.example/"
    const val CONSULTATION_SOCKET_URL = "ConsultationQueue"

    /**
     * Ends with a slash, which Retrofit needs so that relative endpoint paths are appended after
     * services_3.
     */
    const val baseURL = "https://api.medistore.example/services_3/"

    const val consultationURL = "https://api.medistore.example/consultation/v1/"
    const val consultationURLV2 = "https://api.medistore.example/consultation/v2/"
    const val TWILIO_BASE_URL = "https://consultation.medistore.example/twilio/"

    const val BASE_URL = "https://api.medistore.example"

    const val USERNAME = "YOUR_API_USERNAME"
    const val PASSWORD = "YOUR_API_PASSWORD"

    /**
     * Evaluated once, on first access to the object; Credentials.basic gives a complete
     * Authorization header value in the Basic scheme.
     */
    val basicAuthForSocket =
        Credentials.basic("YOUR_SOCKET_USERNAME", "YOUR_SOCKET_PASSWORD")


    const val pciMerchantId = "YOUR_PCI_MERCHANT_ID"
    const val pciOrgId = "YOUR_PCI_ORG_ID"
    const val pciFPServer = "medistore.example"

}
