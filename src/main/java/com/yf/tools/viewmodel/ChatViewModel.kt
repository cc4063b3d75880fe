/*
 * Adds nothing to BaseViewModel; only the loading-dialog LiveData is inherited.
 */
package com.yf.tools.viewmodel

class ChatViewModel: BaseViewModel() {

}
