/*
 * Empty class with no fields, constructors or methods.
 */
package com.cytaria.app.network;

public class SocketService {
}
