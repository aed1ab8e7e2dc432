/*
 * Empty class with no members or behavior of its own.
 */
package com.cytaria.app.models;

class AnalyticsApplication_ComponentTreeDeps {
}
