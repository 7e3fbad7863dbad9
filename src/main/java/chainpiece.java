/**
 * The element type of StoneGroup's stone and liberty lists; Point is the one kind.
 */
interface chainpiece
{
}
