package quiz

// Types app.injection.AppComponent provides to the view models.

class QuizQuestions
class QuizResults
