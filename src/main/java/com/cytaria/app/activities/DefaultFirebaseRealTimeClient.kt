/*
 * Declares an empty class with no members or behavior.
 */
package com.cytaria.app.activities

class DefaultFirebaseRealTimeClient
