/*
 * Decodes AwsJson1_0 from a dynamic hint document, then prints the trait, its re-encoded document
 * and the protocol's trait set.
 */
package aws.protocols

import smithy4s.Document
import smithy4s.Hints
import smithy4s.Protocol

object Example {
  def main(args: Array[String]): Unit = {
    val hints = Hints(
      Hints.dynamic(
        AwsJson1_0.id,
        Document.obj("http" -> Document.array(Document.fromString("h2")))
      )
    )
    val awsJson = hints.get(AwsJson1_0)
    println(awsJson)
    println(awsJson.map(Document.encode(_)))
    println(implicitly[Protocol[AwsJson1_0]].traits)
  }
}
