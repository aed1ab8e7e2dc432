/*
 * Declares one method, injectSingleLabTestActivity, which takes a SingleLabTestActivity.
 */
package com.cytaria.app.activities;

public interface SingleLabTestActivity_GeneratedInjector {


  void injectSingleLabTestActivity(SingleLabTestActivity singleLabTest);
}
