// Stand-in for the name coil3.network.HttpException as merged code throws it for a case it doesn't handle.
package coil3.network

class HttpException : RuntimeException()
