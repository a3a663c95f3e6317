package aws.protocols

/**
 * Mixin for protocol traits that list the HTTP versions a service supports.
 */
trait HttpConfiguration {
  def http: Option[List[String]]
  def eventStreamHttp: Option[List[String]]
}
